package com.lorveto.common.util;

public class AppVerifier {

    /**
     * The main process is named after the package; an unknown process name counts as the main one.
     */
    public static boolean isMainProcess(String packageName, String processName) {
        return processName == null || packageName.equals(processName);
    }
}
