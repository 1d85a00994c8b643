/*
 * Stand-in for the app's backend server (not available here): the data it starts from, read from
 * seed.json.
 */
package com.lanmelor.server;

import com.google.gson.JsonObject;

import java.util.List;

class Seed {
    List<JsonObject> ads;
    List<JsonObject> headlines;
    List<JsonObject> hotPlaces;
    List<JsonObject> lines;
    List<JsonObject> areas;
    List<JsonObject> users;
    JsonObject shop;
    List<JsonObject> stations;
    List<JsonObject> trains;
    JsonObject insurance;
    List<JsonObject> contacts;
    List<JsonObject> trainOrders;
    List<JsonObject> topics;
    List<JsonObject> weather;
    List<com.google.gson.JsonArray> follows;
    List<JsonObject> productReviews;
    List<JsonObject> farmHouses;
    List<JsonObject> lineOrders;
    List<JsonObject> flights;
    List<JsonObject> planeOrders;
}
