/* Stand-in for Baidu face SDK's LivenessTypeEnum (com.baidu.idl.face.platform), which no registry
   serves. */
package com.baidu.idl.face.platform;

/**
 * Liveness actions the user can be asked to do.
 */
public enum LivenessTypeEnum {
    Eye, Mouth
}
