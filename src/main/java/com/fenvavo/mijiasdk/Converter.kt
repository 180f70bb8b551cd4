/*
 * Converts device model objects into BleData messages built through their builders, nesting
 * converted owner info and ownership inside the device message.
 */
package com.fenvavo.mijiasdk

import com.lanvirel.common.abstractdevice.AbstractDevice
import com.lanvirel.common.device.Device

class Converter {

    /**
     * The two private helpers below produce the nested ownership and owner info parts. Name, id,
     * address and online state are copied straight across.
     */
    fun convertToAbstractDeviceMessage(device: AbstractDevice): BleData.AbstractDeviceMessage {
        return BleData.AbstractDeviceMessage.newBuilder()
                .setName(device.name)
                .setDid(device.deviceId)
                .setAddress(device.address)
                .setIsOnline(device.isOnline)
                .setOwnership(convertToOwnershipMessage(device.ownership))
                .setOwnerInfo(convertToOwnerInfoMessage(device.ownerInfo))
                .build()
    }

    private fun convertToOwnerInfoMessage(ownerInfo: Device.OwnerInfo): BleData.OwnerInfoMessage {
        return BleData.OwnerInfoMessage.newBuilder()
                .setUserId(ownerInfo.userId)
                .setUserName(ownerInfo.userName)
                .setIcon(ownerInfo.icon)
                .build()
    }

    private fun convertToOwnershipMessage(ownership: Device.Ownership): BleData.OwnershipMessage {
        // The lookup goes by constant name, so each Ownership name must also exist in
        // OwnershipMessage, or valueOf throws.
        return BleData.OwnershipMessage.valueOf(ownership.name)
    }


}
