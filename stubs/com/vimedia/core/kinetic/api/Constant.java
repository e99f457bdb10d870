// Stand-in for the vimedia kinetic SDK's Constant (outside code, not served): its config type and
// config result code enums.
package com.vimedia.core.kinetic.api;

public class Constant {
    public enum CFGTYPE { CTYPE_AD, CTYPE_GAME, CTYPE_MM, CTYPE_XYX }

    public enum CFGCODE {
        SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR,
        FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG
    }
}
