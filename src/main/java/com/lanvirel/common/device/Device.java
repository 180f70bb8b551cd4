package com.lanvirel.common.device;

/**
 * The owner and the ownership of a user's device.
 */
public class Device {

    /**
     * Who the device belongs to, as the cloud reports it.
     */
    public enum Ownership {
        NOONES,
        MINE,
        OTHERS
    }

    public static class OwnerInfo {
        private String userId;
        private String userName;
        private String icon;

        public OwnerInfo(String userId, String userName, String icon) {
            this.userId = userId;
            this.userName = userName;
            this.icon = icon;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getIcon() {
            return icon;
        }
    }
}
