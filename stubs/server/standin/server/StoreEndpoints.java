package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stores and their people, shared by many screens: a supervisor's or director's stores near a
 * location, the stores found by name, an agent's stores, a store's beauticians and a director's
 * supervisors. Tables "stores" (ddid = supervisor, agentid = agent, bossid = owner) and "users"
 * (mdid = a beautician's store, zongjianid = a supervisor's director).
 */
public class StoreEndpoints {

    public static void register(StandInServer s) {
        final Data data = s.data();

        // A supervisor's stores; for a director, the stores of every supervisor under them.
        s.register("DDZJ/GetStoreList_dd", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> stores = storesOf(data, r.intParam("userid", -1));
                return Reply.ok(storeRows(data, nearest(stores, r)));
            }
        });

        s.register("DDZJ/GetStoreList_dd_All", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String like = r.param("likestr", "");
                List<JsonObject> stores = new ArrayList<>();
                for (JsonObject store : data.table("stores")) {
                    if (Data.str(store, "storename").contains(like)) {
                        stores.add(store);
                    }
                }
                return Reply.ok(storeRows(data, nearest(stores, r)));
            }
        });

        s.register("DDZJ/GetStoreListByUserid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> stores = data.find("stores", "agentid", r.intParam("userid", -1));
                return Reply.ok(storeRows(data, Data.page(stores, r.intParam("page", 1), r.intParam("limit", 20))));
            }
        });

        s.register("Boss/GetMymdmlslist", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject user : StoreDailyEndpoints.beauticians(data, r.intParam("mdid", -1))) {
                    JsonObject row = Data.pick(user, "userid", "uname", "telphone");
                    // shown as the job title
                    row.addProperty("usertype", Data.str(user, "usertypestr"));
                    row.addProperty("uimage", Data.UPLOAD_URL + Data.str(user, "littleimg"));
                    row.addProperty("histotal", StoreDailyEndpoints.served(data, user.get("userid").getAsInt()));
                    rows.add(row);
                }
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });

        s.register("DDZJ/Getzj_dd", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject user : data.find("users", "zongjianid", r.intParam("zongjianid", -1))) {
                    JsonObject row = Data.pick(user, "userid", "uname", "telphone");
                    row.addProperty("uimage", Data.UPLOAD_URL + Data.str(user, "littleimg"));
                    rows.add(row);
                }
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });
    }

    /** The stores a supervisor looks after, or, for a director, those of their supervisors. */
    static List<JsonObject> storesOf(Data data, int userid) {
        List<JsonObject> stores = new ArrayList<>(data.find("stores", "ddid", userid));
        for (JsonObject supervisor : data.find("users", "zongjianid", userid)) {
            stores.addAll(data.find("stores", "ddid", supervisor.get("userid").getAsInt()));
        }
        return stores;
    }

    /** The stores sorted by distance from the request's lat/lon (unsorted without them). */
    static List<JsonObject> nearest(List<JsonObject> stores, Request r) {
        final double lat = Double.parseDouble(r.param("lat", "0"));
        final double lon = Double.parseDouble(r.param("lon", "0"));
        List<JsonObject> sorted = new ArrayList<>(stores);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distance(a, lat, lon), distance(b, lat, lon));
            }
        });
        return sorted;
    }

    private static double distance(JsonObject store, double lat, double lon) {
        double dLat = store.get("lat").getAsDouble() - lat;
        double dLon = store.get("lng").getAsDouble() - lon;
        return dLat * dLat + dLon * dLon;
    }

    /** The store list rows (GetStoreList_ddzj): the owner's name and id with each store. */
    static List<JsonObject> storeRows(Data data, List<JsonObject> stores) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject store : stores) {
            JsonObject row = Data.pick(store, "storeid", "storename", "phone", "bossid");
            row.addProperty("simage", Data.UPLOAD_URL + Data.str(store, "simage"));
            JsonObject boss = data.first("users", "userid", store.get("bossid").getAsInt());
            row.addProperty("uname", boss == null ? "" : Data.str(boss, "uname"));
            row.addProperty("userid", Data.str(store, "bossid"));
            rows.add(row);
        }
        return rows;
    }
}
