// Stand-in for the ad and channel SDK's page names (com.viterbi.basecore).
package com.viterbi.basecore;

public enum PageType {
    MAIN_TWO, MAIN_THREE, MINE
}
