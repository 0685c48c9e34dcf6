/* Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums), which no registry serves. */
package com.lzf.easyfloat.enums;

/**
 * When the float window is shown.
 */
public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
