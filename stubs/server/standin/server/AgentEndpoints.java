package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The agent's money and the stores' product statistics. Tables: "agent_income" (agentid, storeid,
 * days, price: what a store earned the agent on a day), "agent_withdrawals" (userid, price, yhkid,
 * way, account, state, addtime: withdrawal applications), "agent_bankcards" (bid, userid, bankname,
 * bankno), "agent_cashways" (name, val "1" = open), "agent_customers" (custid, storeid, uname,
 * telphone, uimage) and "agent_sales" (storeid, mlsid, custid, pid, ptype, pname, pimages, date,
 * count, price). The balance is the income less the withdrawals applied for.
 */
public class AgentEndpoints {

    public static void register(StandInServer s) {
        final Data data = s.data();

        // A month's income of the agent: the total and one page of its lines, newest first.
        s.register("agent/GetAgentIncome", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String month = String.format("%04d-%02d", r.intParam("year", 0), r.intParam("month", 0));
                List<JsonObject> lines = new ArrayList<>();
                double total = 0;
                for (JsonObject in : byDateDesc(data.find("agent_income", "agentid", r.intParam("userid", -1)), "days")) {
                    if (Data.str(in, "days").startsWith(month)) {
                        total += in.get("price").getAsDouble();
                        JsonObject line = Data.pick(in, "price", "days");
                        line.addProperty("storename", storeName(data, in));
                        lines.add(line);
                    }
                }
                List<JsonObject> page = Data.page(lines, r.intParam("page", 1), r.intParam("limit", 20));
                if (page.isEmpty()) {
                    return Reply.fail("暂无收益记录");
                }
                JsonObject out = new JsonObject();
                out.addProperty("totalprice", round(total));
                JsonArray amodel = new JsonArray();
                for (JsonObject line : page) {
                    amodel.add(line);
                }
                out.add("amodel", amodel);
                return Reply.ok(out);
            }
        });

        // The bill: type 2 income, 1 withdrawals, anything else both; newest first, paged.
        s.register("user/GetMyzhangdan", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("userid", -1);
                int type = r.intParam("type", 3);
                List<JsonObject> rows = new ArrayList<>();
                if (type != 1) {
                    for (JsonObject in : data.find("agent_income", "agentid", userid)) {
                        rows.add(billRow(storeName(data, in) + "收益", in.get("price").getAsDouble(), Data.str(in, "days")));
                    }
                }
                if (type != 2) {
                    for (JsonObject w : data.find("agent_withdrawals", "userid", userid)) {
                        rows.add(billRow("提现到" + Data.str(w, "way") + "（" + Data.str(w, "state") + "）",
                                -w.get("price").getAsDouble(), Data.str(w, "addtime")));
                    }
                }
                List<JsonObject> page = Data.page(byDateDesc(rows, "addtime"), r.intParam("page", 1), r.intParam("limit", 20));
                return page.isEmpty() ? Reply.fail("暂无账单") : Reply.ok(page);
            }
        });

        s.register("user/GetMytotaljine_boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("bossid", -1);
                if (data.first("users", "userid", userid) == null) {
                    return Reply.fail("用户不存在");
                }
                JsonObject income = new JsonObject();
                income.addProperty("income", balance(data, userid));
                JsonObject out = new JsonObject();
                out.addProperty("success", true);
                out.addProperty("msg", "操作成功");
                JsonArray rows = new JsonArray();
                rows.add(income);
                out.add("data", rows);
                out.addProperty("isCash", 1);
                return out;
            }
        });

        s.register("MeiLShi/GetCashWayList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> ways = new ArrayList<>();
                for (JsonObject w : data.table("agent_cashways")) {
                    ways.add(Data.pick(w, "name", "val"));
                }
                return Reply.ok(ways);
            }
        });

        // user/GetMybanklist/{userid}/{page}/{limit}
        s.register("user/GetMybanklist", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> cards = new ArrayList<>();
                for (JsonObject c : data.find("agent_bankcards", "userid", r.intPathParam(0, -1))) {
                    cards.add(Data.pick(c, "bid", "bankname", "bankno"));
                }
                List<JsonObject> page = Data.page(cards, r.intPathParam(1, 1), r.intPathParam(2, 20));
                return page.isEmpty() ? Reply.fail("暂无数据") : Reply.ok(page);
            }
        });

        s.register("user/updatealiplay", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String account = r.param("aliplayaccount", "").trim();
                String name = r.param("aliplayname", "").trim();
                if (account.isEmpty() || name.isEmpty()) {
                    return Reply.fail("请输入支付宝姓名及账号");
                }
                JsonObject changes = new JsonObject();
                changes.addProperty("aliplayaccount", account);
                changes.addProperty("aliplayname", name);
                if (data.update("users", "userid", r.intParam("userid", -1), changes) == 0) {
                    return Reply.fail("用户不存在");
                }
                return Reply.ok("修改成功", null);
            }
        });

        // A withdrawal application: yhkid is one of the user's cards, -100 WeChat, -200 Alipay.
        s.register("user/AddSQ_agent", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("mlsid", -1);
                JsonObject user = data.first("users", "userid", userid);
                if (user == null) {
                    return Reply.fail("用户不存在");
                }
                double price;
                try {
                    price = Double.parseDouble(r.param("price", ""));
                } catch (NumberFormatException e) {
                    price = 0;
                }
                if (!(price > 0)) {
                    return Reply.fail("请输入提现金额");
                }
                if (price > balance(data, userid)) {
                    return Reply.fail("余额不足");
                }
                int yhkid = r.intParam("yhkid", 0);
                String way;
                String account;
                if (yhkid == -100) {
                    way = "微信";
                    account = "";
                } else if (yhkid == -200) {
                    way = "支付宝";
                    account = Data.str(user, "aliplayaccount");
                    if (account.isEmpty()) {
                        return Reply.fail("请先设置支付宝账号");
                    }
                } else {
                    JsonObject card = null;
                    for (JsonObject c : data.find("agent_bankcards", "bid", yhkid)) {
                        if (c.get("userid").getAsInt() == userid) {
                            card = c;
                        }
                    }
                    if (card == null) {
                        return Reply.fail("银行卡不存在");
                    }
                    way = "银行卡";
                    account = Data.str(card, "bankno");
                }
                JsonObject w = new JsonObject();
                w.addProperty("id", data.nextId("agent_withdrawals", "id"));
                w.addProperty("userid", userid);
                w.addProperty("price", price);
                w.addProperty("yhkid", yhkid);
                w.addProperty("way", way);
                w.addProperty("account", account);
                w.addProperty("state", "审核中");
                w.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                data.add("agent_withdrawals", w);
                return Reply.ok("申请成功", null);
            }
        });

        // Products sold in the user's reach between two dates, by name, most sold first.
        s.register("Boss/GetStoreProductList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String like = r.param("pname", "");
                Map<String, JsonObject> byProduct = new LinkedHashMap<>();
                for (JsonObject sale : sales(data, r)) {
                    if (!Data.str(sale, "pname").contains(like)) {
                        continue;
                    }
                    String key = Data.str(sale, "pid") + "/" + Data.str(sale, "ptype");
                    JsonObject row = byProduct.get(key);
                    if (row == null) {
                        row = Data.pick(sale, "pid", "ptype", "pname");
                        row.addProperty("pimages", Data.UPLOAD_URL + Data.str(sale, "pimages"));
                        row.addProperty("gmsl", 0);
                        row.addProperty("totalprice", 0.0);
                        byProduct.put(key, row);
                    }
                    int count = sale.get("count").getAsInt();
                    row.addProperty("gmsl", row.get("gmsl").getAsInt() + count);
                    row.addProperty("totalprice", round(row.get("totalprice").getAsDouble() + count * sale.get("price").getAsDouble()));
                }
                List<JsonObject> rows = new ArrayList<>(byProduct.values());
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return b.get("gmsl").getAsInt() - a.get("gmsl").getAsInt();
                    }
                });
                return Reply.ok(rows);
            }
        });

        // The customers who bought one product (pid, ptype), found by name or phone, paged.
        s.register("Boss/GetStoreProduct_ProductPeopList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String like = r.param("sward", "");
                Map<String, JsonObject> byCustomer = new LinkedHashMap<>();
                for (JsonObject sale : sales(data, r)) {
                    if (sale.get("pid").getAsInt() != r.intParam("pid", -1) || sale.get("ptype").getAsInt() != r.intParam("ptype", -1)) {
                        continue;
                    }
                    JsonObject cust = data.first("agent_customers", "custid", sale.get("custid").getAsInt());
                    if (cust == null || !(Data.str(cust, "uname").contains(like) || Data.str(cust, "telphone").contains(like))) {
                        continue;
                    }
                    JsonObject row = byCustomer.get(Data.str(cust, "custid"));
                    if (row == null) {
                        row = Data.pick(cust, "uname", "telphone");
                        row.addProperty("uimage", Data.UPLOAD_URL + Data.str(cust, "uimage"));
                        row.addProperty("gmsl", 0);
                        byCustomer.put(Data.str(cust, "custid"), row);
                    }
                    row.addProperty("gmsl", row.get("gmsl").getAsInt() + sale.get("count").getAsInt());
                }
                return Reply.ok(Data.page(new ArrayList<>(byCustomer.values()), r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });
    }

    /** What the user may withdraw: all income less every withdrawal applied for. */
    static double balance(Data data, int userid) {
        double sum = 0;
        for (JsonObject in : data.find("agent_income", "agentid", userid)) {
            sum += in.get("price").getAsDouble();
        }
        for (JsonObject w : data.find("agent_withdrawals", "userid", userid)) {
            sum -= w.get("price").getAsDouble();
        }
        return round(sum);
    }

    /**
     * The sales between startdt and enddt (yyyy-MM-dd, either may be empty) within the reach of
     * "userid": a beautician's own sales; the stores of an agent, an owner, a supervisor or a director.
     */
    static List<JsonObject> sales(Data data, Request r) {
        int userid = r.intParam("userid", -1);
        String start = r.param("startdt", "");
        String end = r.param("enddt", "");
        List<JsonObject> out = new ArrayList<>();
        JsonObject user = data.first("users", "userid", userid);
        if (user == null) {
            return out;
        }
        int type = user.get("usertype").getAsInt();
        Set<String> stores = new HashSet<>();
        List<JsonObject> reach = type == 8 ? data.find("stores", "agentid", userid)
                : type == 5 ? data.find("stores", "bossid", userid) : StoreEndpoints.storesOf(data, userid);
        for (JsonObject store : reach) {
            stores.add(Data.str(store, "storeid"));
        }
        for (JsonObject sale : data.table("agent_sales")) {
            String date = Data.str(sale, "date");
            boolean mine = type == 4 ? sale.get("mlsid").getAsInt() == userid : stores.contains(Data.str(sale, "storeid"));
            if (mine && (start.isEmpty() || date.compareTo(start) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)) {
                out.add(sale);
            }
        }
        return out;
    }

    private static String storeName(Data data, JsonObject row) {
        JsonObject store = data.first("stores", "storeid", row.get("storeid").getAsInt());
        return store == null ? "" : Data.str(store, "storename");
    }

    private static JsonObject billRow(String miaoshu, double price, String addtime) {
        JsonObject row = new JsonObject();
        row.addProperty("miaoshu", miaoshu);
        row.addProperty("price", price);
        row.addProperty("addtime", addtime);
        return row;
    }

    private static List<JsonObject> byDateDesc(List<JsonObject> rows, final String field) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Data.str(b, field).compareTo(Data.str(a, field));
            }
        });
        return sorted;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
