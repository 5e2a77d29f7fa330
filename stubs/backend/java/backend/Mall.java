package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * The mall's cart, settlement and orders on the stand-in, and the red packet of its index: what a data file can't
 * say (a cart line made from its product, totals, order states, a flag per user). Held under the data-only paths
 * {@code _cart} (the users' cart lines) and {@code _orders} (their orders). What is sold: the books of
 * {@code appService/book/bookDetailWithApp} (cart objType 1), the goods of {@code appService/mall/findMallGoodDetails}
 * (cart objType 2; a flash sale at its flash price), the courses of
 * {@code appService/app/course/findTqCourseInfoWithApp}, the cases of
 * {@code appService/case/index} and the Q&A answers of {@code appService/qa/findQaInfoById} (at their gold price)
 * and, for the other things that the settlement desk sells (the Q&A year card, custom packages ...), the items of
 * {@code _orderObjects}. The user's coupon named by the order takes its price off (and is used once the order is paid), and
 * the balance (沃斯币) pays what it can when the order asks for it. An order is paid at once when nothing is left to pay in
 * money, else when the payment service reports it paid: appPay's sign info for Alipay is the address of that report
 * ({@code sylavexOrder/order/pay/alipayNotify} with the order's fields), which the Alipay stand-in posts to.
 * Goods redeemed in a mini program (their {@code conferAppId} and {@code conferPath})
 * give their order its own exchange code ({@code uuid}) and that mini program, and wait in it to be redeemed (goodType 3).
 */
final class Mall {

    private static final String CART = "appService/mall/", ORDER = "appService/app/order/", PAY = "sylavexOrder/order/pay/";

    private Mall() {
    }

    /** The answer for a path of the mall, or null when the path isn't one of them. */
    static JsonObject answer(Map<String, JsonElement> store, String path, Map<String, String> form, JsonObject user) {
        switch (path) {
            case CART + "addItemToCartWithApp": case CART + "findCartListWithApp": case CART + "updateCartItemWithApp":
            case CART + "computePrice": case CART + "getCartTotalCountWithApp": case ORDER + "findOrderInfo":
            case ORDER + "createOrder": case ORDER + "findOrderList": case ORDER + "findOrderInfoByOrderId":
            case ORDER + "confirmReceipt": case PAY + "appPay":
                break;
            case PAY + "alipayNotify": {
                // the payment service's report that the order out_trade_no was paid
                for (JsonElement e : list(store, "_orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (!o.get("orderId").getAsString().equals(form.get("out_trade_no")) || o.get("status").getAsInt() == 1) continue;
                    paid(store, o);
                    return envelope("200", "success", null);
                }
                return envelope("10005", "订单不存在", null);
            }
            case CART + "getMallIndexData": {
                // the red packet shows as received once this user has claimed it (receivedRedPack)
                JsonObject index = store.get(path).deepCopy().getAsJsonObject();
                if (user != null && !mine(list(store, "_redpackReceived"), user.get("memCard").getAsString()).isEmpty()) {
                    index.addProperty("sylavexRedpackReceived", 1);
                }
                return envelope("200", "success", index);
            }
            default:
                return null;
        }
        if (user == null) return envelope("10008", "登录已失效，请重新登录", null);
        String card = user.get("memCard").getAsString();
        JsonArray cart = list(store, "_cart"), orders = list(store, "_orders");
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "addItemToCartWithApp": {
                JsonObject line = null;
                for (JsonObject l : mine(cart, card)) {
                    if (l.get("objId").getAsString().equals(form.get("objId"))
                            && l.get("objType").getAsString().equals(form.get("objType"))) line = l;
                }
                int count = Integer.parseInt(form.getOrDefault("objCount", "1"));
                if (line != null) {
                    line.addProperty("objCount", line.get("objCount").getAsInt() + count);
                    return envelope("200", "success", null);
                }
                JsonObject product = product(store, form.get("objType"), form.get("objId"));
                if (product == null) return envelope("10005", "商品不存在", null);
                line = new JsonObject();
                line.addProperty("cartId", nextId(cart, "cartId"));
                line.addProperty("memCard", card);
                line.addProperty("objId", Integer.parseInt(form.get("objId")));
                line.addProperty("objType", Integer.parseInt(form.get("objType")));
                line.addProperty("objName", product.get("title").getAsString());
                line.add("objCoverImg", product.get("coverImg"));
                line.add("objPrice", product.get("discountPrice"));
                line.add("stock", product.get("stock"));
                line.addProperty("objCount", count);
                line.addProperty("selected", 1);
                line.addProperty("createTime", now());
                cart.add(line);
                return envelope("200", "success", null);
            }
            case "findCartListWithApp": {
                JsonObject data = new JsonObject();
                JsonArray on = new JsonArray(), off = new JsonArray();
                for (JsonObject l : mine(cart, card)) (l.get("stock").getAsInt() > 0 ? on : off).add(l);
                data.add("onLine", on);
                data.add("unLine", off);
                return envelope("200", "success", data);
            }
            case "updateCartItemWithApp": {
                // type: 1/2 one more/less, 3/4 select/unselect, 5/6 select/unselect all, 7 delete; ids lists the lines
                String type = form.get("type");
                java.util.List<String> ids = java.util.Arrays.asList(form.getOrDefault("ids", "").split(","));
                for (JsonObject l : mine(cart, card)) {
                    if (!ids.contains(l.get("cartId").getAsString())) continue;
                    switch (type) {
                        case "1": case "2": l.addProperty("objCount", l.get("objCount").getAsInt() + (type.equals("1") ? 1 : -1)); break;
                        case "3": case "5": l.addProperty("selected", 1); break;
                        case "4": case "6": l.addProperty("selected", 0); break;
                        case "7": cart.remove(l); break;
                        default: return envelope("10001", "参数错误", null);
                    }
                }
                return envelope("200", "success", null);
            }
            case "computePrice": {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject l : mine(cart, card)) {
                    if (l.get("selected").getAsInt() == 1 && l.get("stock").getAsInt() > 0) {
                        sum = sum.add(new BigDecimal(l.get("objPrice").getAsString()).multiply(new BigDecimal(l.get("objCount").getAsInt())));
                    }
                }
                return envelope("200", "success", new com.google.gson.JsonPrimitive(sum.setScale(1, java.math.RoundingMode.HALF_UP).toPlainString()));
            }
            case "getCartTotalCountWithApp":
                return envelope("200", "success", new com.google.gson.JsonPrimitive(String.valueOf(mine(cart, card).size())));
            case "findOrderInfo": {
                JsonArray items = items(store, cart, card, form.get("objType"), form.get("objId"), form.getOrDefault("objNum", "1"));
                if (items.isEmpty()) return envelope("10005", "暂无数据", null);
                JsonObject data = new JsonObject();
                // 1: the user holds an unused coupon for what is bought (a course takes coupons of objType 2, a live 1)
                String couponType = "1".equals(form.get("objType")) ? "2" : "3".equals(form.get("objType")) ? "1" : "";
                boolean coupon = false;
                for (JsonObject c : mine(list(store, "appService/coupon/findCouponListWithMember"), card)) {
                    coupon |= c.get("objType").getAsString().equals(couponType) && c.get("useStatus").getAsInt() == 0;
                }
                data.addProperty("type", coupon ? 1 : 0);
                data.add("list", items);
                data.add("sylavexMemberAccount", mineOne(store, "appService/account/findSylavexMemberAccountByMemCard", card));
                JsonObject address = null;
                for (JsonObject a : mine(list(store, "appService/mall/getUserAddressListWithApp"), card)) {
                    if (address == null || a.get("isDefault").getAsInt() == 1) address = a;
                }
                data.add("sylavexMemberConsignee", address);
                JsonArray notes = new JsonArray();
                for (JsonElement i : items) {
                    if (i.getAsJsonObject().has("promptInformation")) notes.add(i);
                }
                data.add("childList", notes);
                return envelope("200", "success", data);
            }
            case "createOrder": {
                // what was ordered, by its order type: 3 a course, 15 books and goods, 16 gold goods, 17 a Q&A answer,
                // 18 the Q&A card, 20 a case, 21 a custom package
                String orderType = form.getOrDefault("orderType", "15");
                String objType = orderType.equals("3") ? "1" : orderType.equals("15") || orderType.equals("16") ? "4"
                        : orderType.equals("18") ? "5" : orderType.matches("17|20|21") ? orderType : null;
                JsonArray items = items(store, cart, card, objType, form.get("objId"), form.getOrDefault("objCount", "1"));
                if (items.isEmpty()) return envelope("10005", "暂无数据", null);
                BigDecimal money = BigDecimal.ZERO;
                int give = 0; // the gold coins that the bought items give (a book's giveGoldPrice)
                for (JsonElement e : items) {
                    JsonObject i = e.getAsJsonObject();
                    money = money.add(new BigDecimal(i.get("discountPrice").getAsString()).multiply(new BigDecimal(i.get("objNum").getAsInt())));
                    if (i.has("giveGoldPrice")) give += i.get("giveGoldPrice").getAsInt() * i.get("objNum").getAsInt();
                }
                // the user's unused coupon whose packDetailsId is sent takes its price off and is used (useStatus 2) when
                // the order is paid; the balance (memAccount 100) pays what it can of the rest, and is lowered when the
                // order is paid
                BigDecimal coupon = BigDecimal.ZERO, account = BigDecimal.ZERO;
                JsonObject used = null;
                for (JsonObject c : mine(list(store, "appService/coupon/findCouponListWithMember"), card)) {
                    if (c.get("packDetailsId").getAsString().equals(form.get("packDetailsId")) && c.get("useStatus").getAsInt() == 0) {
                        coupon = new BigDecimal(c.get("price").getAsString()).min(money);
                        used = c;
                    }
                }
                money = money.subtract(coupon);
                JsonObject wallet = mineOne(store, "appService/account/findSylavexMemberAccountByMemCard", card);
                if ("100".equals(form.get("memAccount")) && wallet != null) {
                    account = new BigDecimal(wallet.get("moneyOnlineUsable").getAsString()).min(money);
                    money = money.subtract(account);
                }
                String pay = form.getOrDefault("payType", "11");
                JsonObject first = items.get(0).getAsJsonObject(), order = new JsonObject();
                order.addProperty("orderId", "SO" + (100000 + orders.size() + 1));
                order.addProperty("memCard", card);
                order.addProperty("orderType", Integer.parseInt(orderType));
                order.addProperty("payType", Integer.parseInt(pay));
                // gold coins pay in full on the stand-in; money waits for the payment service's report
                boolean gold = pay.equals("11");
                order.addProperty("orderSizes", gold ? 0.0 : money.doubleValue());
                order.addProperty("orderGoldSizes", gold ? new BigDecimal(form.getOrDefault("goldPrice", "0")).intValue() : 0);
                order.addProperty("status", gold || money.signum() == 0 ? 1 : 0);
                order.addProperty("isShipping", 0);
                order.add("orderName", first.get("title"));
                order.add("coverImg", first.get("coverImg"));
                order.addProperty("createtime", now());
                // goods redeemed in a mini program: the order's own exchange code, and the line waits to be redeemed
                if (first.has("conferPath")) {
                    order.addProperty("uuid", java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
                    order.add("conferPath", first.get("conferPath"));
                    order.add("conferAppId", first.get("conferAppId"));
                    first.addProperty("goodType", 3);
                }
                for (JsonObject a : mine(list(store, "appService/mall/getUserAddressListWithApp"), card)) {
                    if (a.get("id").getAsString().equals(form.get("addrId"))) {
                        order.addProperty("addrInfo", a.get("name").getAsString() + " " + a.get("mobile").getAsString() + " "
                                + a.get("province").getAsString() + a.get("city").getAsString() + a.get("country").getAsString()
                                + a.get("address").getAsString());
                    }
                }
                order.add("list", items);
                order.addProperty("accountNum", account.intValue());
                order.addProperty("redpackPrice", coupon.toPlainString());
                order.addProperty("giveGoldPrice", String.valueOf(give));
                if (used != null) order.add("packDetailsId", used.get("packDetailsId"));
                if (order.get("status").getAsInt() == 1) paid(store, order);
                orders.add(order);
                return envelope("200", "success", order);
            }
            case "findOrderList": {
                // queryType: 0 every paid order, 1 not shipped, 2 shipped, 3 received
                int query = Integer.parseInt(form.getOrDefault("queryType", "0"));
                JsonArray out = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject o = orders.get(i).getAsJsonObject();
                    if (o.get("memCard").getAsString().equals(card) && o.get("status").getAsInt() == 1
                            && (query == 0 || o.get("isShipping").getAsInt() == query - 1)) out.add(o);
                }
                int start = Integer.parseInt(form.getOrDefault("start", "1")), size = Integer.parseInt(form.getOrDefault("size", "20"));
                JsonArray page = new JsonArray();
                for (int i = (start - 1) * size; i < Math.min(out.size(), start * size); i++) page.add(out.get(i));
                // an empty page is a "200" without data: the order list shows it as empty, not as an error
                return envelope("200", "success", page.isEmpty() ? null : page);
            }
            default: {
                JsonObject order = null;
                for (JsonObject o : mine(orders, card)) {
                    if (o.get("orderId").getAsString().equals(form.get("orderId"))) order = o;
                }
                if (order == null) return envelope("10005", "订单不存在", null);
                if (path.endsWith("appPay")) {
                    // the sign info of the payment service asked for (payType 1 Alipay, 2 WeChat); Alipay's names the order
                    JsonObject sign = null;
                    for (JsonElement s : list(store, path)) {
                        if (s.getAsJsonObject().get("payType").getAsString().equals(form.get("payType"))) sign = s.getAsJsonObject().deepCopy();
                    }
                    if (sign == null) return envelope("10005", "暂无数据", null);
                    if (sign.has("aliSignInfo")) {
                        sign.addProperty("aliSignInfo", sign.get("aliSignInfo").getAsString() + "&out_trade_no=" + form.get("orderId") + "&memCard=" + card
                                + "&orderType=" + order.get("orderType") + "&objId=" + order.getAsJsonArray("list").get(0).getAsJsonObject().get("objId").getAsString());
                    }
                    return envelope("200", "success", sign);
                }
                if (path.endsWith("confirmReceipt")) {
                    if (order.get("isShipping").getAsInt() != 1) return envelope("10001", "订单未发货", null);
                    order.addProperty("isShipping", 2);
                    order.addProperty("isShippingTime", now());
                }
                return envelope("200", "success", order);
            }
        }
    }

    /**
     * What an order of objId buys: for objType 4 the user's selected cart lines ("0") or that book or goods item,
     * for 1 that course, for 20 and 17 that case or Q&A answer, else the item of _orderObjects (5, the Q&A year card,
     * is asked for as objId 0).
     */
    private static JsonArray items(Map<String, JsonElement> store, JsonArray cart, String card, String objType, String objId, String num) {
        JsonArray items = new JsonArray();
        JsonObject p = null;
        if ("4".equals(objType) && "0".equals(objId)) {
            for (JsonObject l : mine(cart, card)) {
                if (l.get("selected").getAsInt() != 1 || l.get("stock").getAsInt() <= 0) continue;
                JsonObject line = product(store, l.get("objType").getAsString(), l.get("objId").getAsString());
                if (line == null) continue;
                line.add("objNum", l.get("objCount"));
                items.add(line);
            }
            return items;
        } else if ("4".equals(objType)) {
            p = product(store, "1", objId);
            if (p == null) p = product(store, "2", objId);
        } else if ("1".equals(objType)) {
            for (JsonElement e : list(store, "appService/app/course/findTqCourseInfoWithApp")) {
                JsonObject c = e.getAsJsonObject().getAsJsonObject("sylavexTqcourseDTO");
                if (c == null || !c.get("tqcourseId").getAsString().equals(objId)) continue;
                p = new JsonObject();
                p.add("objId", c.get("tqcourseId"));
                p.add("title", c.get("title"));
                p.add("coverImg", c.get("coverImg"));
                p.add("originalPrice", c.get("discountPrice"));
                p.add("discountPrice", c.get("discountPrice"));
                p.add("goldPrice", c.get("goldPrice"));
                p.addProperty("goodType", 0);
                p.addProperty("goodsType", 1);
            }
        } else if ("20".equals(objType) || "17".equals(objType)) {
            boolean qa = objType.equals("17");
            for (JsonElement e : list(store, qa ? "appService/qa/findQaInfoById" : "appService/case/index")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("id").getAsString().equals(objId)) continue;
                p = new JsonObject();
                p.add("objId", o.get("id"));
                p.add("title", o.get(qa ? "question" : "caseTitle"));
                p.addProperty("coverImg", "");
                p.addProperty("originalPrice", "0.00");
                p.addProperty("discountPrice", "0.00");
                p.add("goldPrice", o.get(qa ? "goldPrice" : "price"));
                p.addProperty("goodType", 0);
                p.addProperty("goodsType", 1);
            }
        } else {
            for (JsonElement e : list(store, "_orderObjects")) {
                JsonObject o = e.getAsJsonObject();
                boolean sameType = objType == null || o.get("objType").getAsString().equals(objType);
                if (sameType && ("5".equals(objType) || o.get("objId").getAsString().equals(objId))) p = o.deepCopy();
            }
        }
        if (p == null) return items;
        p.addProperty("objNum", Math.max(1, Integer.parseInt(num)));
        items.add(p);
        return items;
    }

    /** Pays an order: its pay time, the balance that it takes off the user's account and the coupon that it used. */
    private static void paid(Map<String, JsonElement> store, JsonObject order) {
        String card = order.get("memCard").getAsString();
        order.addProperty("status", 1);
        order.addProperty("payTime", now());
        JsonObject wallet = mineOne(store, "appService/account/findSylavexMemberAccountByMemCard", card);
        BigDecimal account = order.get("accountNum").getAsBigDecimal();
        if (account.signum() > 0) wallet.addProperty("moneyOnlineUsable", new BigDecimal(wallet.get("moneyOnlineUsable").getAsString()).subtract(account).toPlainString());
        for (JsonObject c : mine(list(store, "appService/coupon/findCouponListWithMember"), card)) {
            if (c.get("packDetailsId").equals(order.get("packDetailsId"))) c.addProperty("useStatus", 2);
        }
    }

    /** A book (objType 1) or goods item (2) as an order line: objId, title, coverImg, prices, stock, goodType (and a goods item's mini program). */
    private static JsonObject product(Map<String, JsonElement> store, String objType, String objId) {
        JsonObject p = new JsonObject();
        if ("1".equals(objType)) {
            for (JsonElement e : list(store, "appService/book/bookDetailWithApp")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("bookId").getAsString().equals(objId)) continue;
                p.addProperty("objId", Integer.parseInt(objId));
                p.add("title", b.get("bookName"));
                p.add("coverImg", b.get("bookPageImg"));
                p.add("originalPrice", b.get("bookOriginalPrice"));
                p.add("discountPrice", b.get("bookDiscountsPrice"));
                p.add("stock", b.get("bookCount"));
                if (b.has("giveGoldPrice")) p.add("giveGoldPrice", b.get("giveGoldPrice"));
                p.addProperty("goodType", 1);
                p.addProperty("goodsType", 0);
                return p;
            }
        } else if ("2".equals(objType)) {
            for (JsonElement e : list(store, "appService/mall/findMallGoodDetails")) {
                JsonObject g = e.getAsJsonObject().getAsJsonObject("details");
                if (!g.get("id").getAsString().equals(objId)) continue;
                // a flash sale (discountsType 1 with its seckill) sells at its flash price, as its page shows it
                JsonElement seckill = e.getAsJsonObject().get("seckill");
                boolean flash = g.get("discountsType").getAsInt() == 1 && seckill instanceof JsonObject;
                p.addProperty("objId", Integer.parseInt(objId));
                p.add("title", g.get("goodsName"));
                p.add("coverImg", g.get("goodsImg"));
                p.add("originalPrice", g.get("goodsPrice"));
                p.add("discountPrice", flash ? seckill.getAsJsonObject().get("seckillPrice") : g.get("goodsPrice"));
                p.add("goldPrice", g.get("goldPrice"));
                p.add("stock", g.get("goodsCount"));
                p.addProperty("goodType", g.get("type").getAsInt());
                p.addProperty("goodsType", g.get("goodsType").getAsInt());
                if (g.has("promptInformation")) p.add("promptInformation", g.get("promptInformation"));
                if (g.has("conferPath")) {
                    p.add("conferAppId", g.get("conferAppId"));
                    p.add("conferPath", g.get("conferPath"));
                }
                return p;
            }
        }
        return null;
    }

    private static JsonArray list(Map<String, JsonElement> store, String path) {
        JsonElement e = store.get(path);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static java.util.List<JsonObject> mine(JsonArray list, String card) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("memCard") && o.get("memCard").getAsString().equals(card)) out.add(o);
        }
        return out;
    }

    /** The user's item of a list held under path, or what is held there when that is one object. */
    private static JsonObject mineOne(Map<String, JsonElement> store, String path, String card) {
        JsonElement held = store.get(path);
        if (held != null && held.isJsonObject()) return held.getAsJsonObject();
        java.util.List<JsonObject> m = mine(list(store, path), card);
        return m.isEmpty() ? null : m.get(0);
    }

    private static int nextId(JsonArray list, String field) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        if (data != null) o.add("data", data);
        return o;
    }
}
