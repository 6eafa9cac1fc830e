/*
 * Marker interface that makes every implementing type Parcelable under one shared type.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable

interface AddCommodityType : Parcelable
