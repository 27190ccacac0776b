// Stand-in for the floating-window library's show patterns (com.lzf.easyfloat.enums).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    ALL_TIME
}
