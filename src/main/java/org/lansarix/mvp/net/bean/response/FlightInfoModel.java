/*
 * Query result that pairs the flight list with the airline map and the departure and arrival
 * airport sets that can be used to filter it.
 */
package org.lansarix.mvp.net.bean.response;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 航班查询结果: 航班列表和可筛选的航司、机场
 */
public class FlightInfoModel {

    private Map<String,String> airlineMap;
    private Set<String> dptAirportSet;
    private Set<String> arrAirportSet;
    private List<FlightModel> flightInfos;

    public Map<String,String> getAirlineMap() {
        return airlineMap;
    }

    public Set<String> getDptAirportSet() {
        return dptAirportSet;
    }

    public Set<String> getArrAirportSet() {
        return arrAirportSet;
    }

    public List<FlightModel> getFlightInfos() {
        return flightInfos;
    }

    /**
     * The flight list is the only field with a setter, so a caller can replace it while the map
     * and sets stay as received.
     */
    public void setFlightInfos(List<FlightModel> flightInfos) {
        this.flightInfos = flightInfos;
    }
}
