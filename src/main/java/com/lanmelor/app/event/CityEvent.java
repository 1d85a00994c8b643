/*
 * Immutable holder for a city name passed as an event.
 */
package com.lanmelor.app.event;

/**
 * 定位到的城市
 */
public class CityEvent {

    private final String city;

    public CityEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
