// Stand-in for the ad and channel SDK's scene names (com.viterbi.basecore).
package com.viterbi.basecore;

public enum CoreScene {
    DEFAULT
}
