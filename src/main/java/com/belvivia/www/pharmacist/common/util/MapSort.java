package com.belvivia.www.pharmacist.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Map 排序
 */
public class MapSort {

    /**
     * 按 value 升序拼接, 如 {2:"C",1:"A"} 得 "AC"
     */
    public static String mapSortByValueAsc(HashMap<Integer, String> map) {
        // Keys are ignored; duplicate values are kept.
        List<String> values = new ArrayList<>(map.values());
        // Natural String order compares by character, so "10" sorts before "9"; a null value makes
        // the sort throw.
        Collections.sort(values);
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            builder.append(value);
        }
        return builder.toString();
    }
}
