// Stand-in for the Feasycom BLE SDK's com.feasycom.common.bean.ConnectType.
package com.feasycom.common.bean;

public enum ConnectType {
    BLE,
    SPP
}
