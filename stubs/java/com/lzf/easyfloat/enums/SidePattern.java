// Stand-in for the floating-window library's side patterns (com.lzf.easyfloat.enums).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT
}
