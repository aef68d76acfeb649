/*
 * Loads the province, city and county tree from a bundled JSON asset and reshapes it into three
 * index-aligned lists for a three-level picker. parseData reads the asset, parses the provinces,
 * and then walks them to fill the second and third lists. Index i in every list refers to the same
 * province, and j inside it to the same city.
 */
package com.belvivia.www.pharmacist.data.local;

import com.belvivia.www.pharmacist.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据, 来自 assets/address.json
 */
public class AddressData {

    private static final String FILE_NAME = "address.json";

    private List<Province> mProvinceList = new ArrayList<>();
    /**
     * Entry i holds the cities of province i, in order.
     */
    private List<List<City>> mSecondList = new ArrayList<>();
    /**
     * Entry [i][j] holds the counties of city j in province i.
     */
    private List<List<List<County>>> mThirdList = new ArrayList<>();

    /**
     * 解析数据(耗时, 在子线程调用)
     */
    public void parseData() throws IOException {
        // try-with-resources closes the asset stream even when parsing fails, and the text is
        // decoded as UTF-8.
        try (Reader reader = new InputStreamReader(MyApplication.get().getAssets().open(FILE_NAME), "UTF-8")) {
            mProvinceList = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
        }
        // The second and third lists are appended to rather than cleared, so call parseData only
        // once per instance to keep them aligned with the province list.
        for (Province province : mProvinceList) {
            List<List<County>> counties = new ArrayList<>();
            for (City city : province.getCities()) {
                counties.add(city.getCounties());
            }
            mSecondList.add(province.getCities());
            mThirdList.add(counties);
        }
    }

    public List<Province> getProvinceList() {
        return mProvinceList;
    }

    public List<List<City>> getSecondList() {
        return mSecondList;
    }

    public List<List<List<County>>> getThirdList() {
        return mThirdList;
    }

    public static class Province {
        private String areaName;
        private List<City> cities;

        public String getAreaName() {
            return areaName;
        }

        public List<City> getCities() {
            return cities;
        }

        /**
         * Each of these types returns its area name from toString, so views that show items
         * through toString display the name.
         */
        @Override
        public String toString() {
            return areaName;
        }
    }

    public static class City {
        private String areaName;
        private List<County> counties;

        public String getAreaName() {
            return areaName;
        }

        public List<County> getCounties() {
            return counties;
        }

        @Override
        public String toString() {
            return areaName;
        }
    }

    public static class County {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }

        @Override
        public String toString() {
            return areaName;
        }
    }
}
