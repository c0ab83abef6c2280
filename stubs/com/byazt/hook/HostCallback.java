// Stand-in for the host's hooks: what the host calls back on.
package com.byazt.hook;

public interface HostCallback {
    void hp();

    void hp(String message);
}
