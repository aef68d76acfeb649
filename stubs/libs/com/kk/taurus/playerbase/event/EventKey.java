// Stand-in for PlayerBase (com.kk.taurus.playerbase.event.EventKey), not served by any registry.
package com.kk.taurus.playerbase.event;

/** Bundle keys of player and receiver events. */
public interface EventKey {
    String INT_DATA = "int_data";
    String INT_ARG1 = "int_arg1";
    String INT_ARG2 = "int_arg2";
    String SERIALIZABLE_DATA = "serializable_data";
}
