package com.welvitor.yct.flightQuery;

import com.welvitor.yct.train.TrainCityList;

/**
 * The city picker over the flight city tables: TrainCityList with the city manager's flightTables set.
 */
public class FlightQueryCityList extends TrainCityList {
}
