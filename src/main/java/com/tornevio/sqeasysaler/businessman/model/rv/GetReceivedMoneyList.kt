/*
 * Empty interface declaring no members.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

interface GetReceivedMoneyList
