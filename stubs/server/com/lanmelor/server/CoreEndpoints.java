/*
 * Stand-in for the app's backend server (not available here): ads, headlines, hot places,
 * recommended lines and areas.
 */
package com.lanmelor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class CoreEndpoints {

    static void register(final StandInServer server) {
        final Seed seed = server.seed;
        server.on("SysAdController/getSlideShow.json", request ->
                where(seed.ads, "categoryid", request.intParam("categoryId", 0)));
        server.on("ProVHeadController/getVHeadName.json", request -> seed.headlines);
        server.on("ProVHeadController/getVHead.json", request -> {
            List<JsonObject> found = where(seed.headlines, "vheadid", request.intParam("vHeadId", -1));
            return found.isEmpty() ? StandInServer.fail(0, "头条不存在") : found.get(0);
        });
        server.on("ProHotAreaController/getHotArea.json", request -> seed.hotPlaces);
        // typenum 1 自由行 (traveltype 0), 2 跟团游 (traveltype 1)
        server.on("ProRecommendController/getProRecommend.json", request ->
                where(seed.lines, "traveltype", request.intParam("typenum", 1) - 1));
        server.on("ProProductController/productDetail.json", request -> {
            List<JsonObject> found = where(seed.lines, "travelproductid", request.intParam("productId", -1));
            return found.isEmpty() ? StandInServer.fail(0, "产品不存在") : found.get(0);
        });
        server.on("sysArea/getAreaIdByAreaName.json", request -> {
            String name = request.param("areaName", "");
            for (JsonObject area : seed.areas) {
                if (name.startsWith(area.get("areaname").getAsString())) {
                    return area.get("areaid").getAsInt();
                }
            }
            return StandInServer.fail(0, "未找到该城市");
        });
        server.on("sysArea/getTheCity.json", request -> seed.areas);
        // AMap's web service: the seeded city a name holds, and the seeded city nearest a point
        // ("lng,lat" both ways).
        server.on("v3/geocode/geo", request -> {
            JsonArray geocodes = new JsonArray();
            // Only a seeded city whose name appears inside the address is found, and each hit
            // carries just its name and location, unlike AMap's geocoder, which resolves any
            // address and returns many more fields.
            for (JsonObject area : seed.areas) {
                if (request.param("address", "").contains(area.get("areaname").getAsString())) {
                    JsonObject geocode = new JsonObject();
                    geocode.add("formatted_address", area.get("areaname"));
                    geocode.add("location", area.get("location"));
                    geocodes.add(geocode);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.addProperty("count", String.valueOf(geocodes.size()));
            answer.add("geocodes", geocodes);
            return new StandInServer.Raw(answer);
        });
        server.on("v3/geocode/regeo", request -> {
            String[] point = request.param("location", "0,0").split(",");
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            // The seeded city nearest by straight-line distance in degrees is given however far
            // away the point lies, whereas AMap's reverse geocoder returns the real address
            // components of that point.
            for (JsonObject area : seed.areas) {
                String[] center = area.get("location").getAsString().split(",");
                double distance = Math.hypot(Double.parseDouble(center[0]) - Double.parseDouble(point[0]),
                        Double.parseDouble(center[1]) - Double.parseDouble(point[1]));
                if (distance < best) {
                    best = distance;
                    nearest = area;
                }
            }
            JsonObject component = new JsonObject();
            component.add("city", nearest.get("areaname"));
            JsonObject regeocode = new JsonObject();
            regeocode.add("addressComponent", component);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.add("regeocode", regeocode);
            return new StandInServer.Raw(answer);
        });
        server.on("sysArea/sousuodiqu.json", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject area : seed.areas) {
                if (area.get("areaname").getAsString().contains(request.param("areaName", ""))) {
                    found.add(area);
                }
            }
            return found;
        });
    }

    /** The items whose numeric field equals the value. */
    static List<JsonObject> where(List<JsonObject> items, String field, int value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.has(field) && item.get(field).getAsInt() == value) {
                found.add(item);
            }
        }
        return found;
    }

    /** The first item whose numeric field equals the value, or null. */
    static JsonObject first(List<JsonObject> items, String field, int value) {
        List<JsonObject> found = where(items, field, value);
        return found.isEmpty() ? null : found.get(0);
    }
}
