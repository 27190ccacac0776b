// Stand-in for the floating-window library's overlay-permission answer (com.lzf.easyfloat.interfaces).
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
