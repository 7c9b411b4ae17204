/*
 * Keeps permission names as string constants in a nested class, so code can refer to them by field
 * name instead of repeating the literals.
 */
package com.melmera.mogu.client;

/**
 * Permission names under the app package com.melmera.mogu.client are app-defined; those under
 * android.permission are platform permissions.
 */
public final class Manifest {

    /**
     * Every field is static final and set from a literal, so each one is a compile-time constant
     * usable in annotations and switch cases.
     */
    public static final class permission {

        public static final String MIPUSH_RECEIVE = "com.melmera.mogu.client.permission.MIPUSH_RECEIVE";
        public static final String MOUNT_UNMOUNT_FILESYSTEMS = "android.permission.MOUNT_UNMOUNT_FILESYSTEMS";
        public static final String PROCESS_PUSH_MSG = "com.melmera.mogu.client.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.melmera.mogu.client.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.melmera.mogu.client.permission.PUSH_WRITE_PROVIDER";
        public static final String RECEIVE_MSG = "com.melmera.mogu.client.permission.RECEIVE_MSG";
        public static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
    }
}
