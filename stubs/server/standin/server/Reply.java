package standin.server;

/** The reply envelope the app's beans parse: {"success":bool,"msg":String,"data":...}. */
public class Reply {

    public final boolean success;
    public final String msg;
    public final Object data;

    public Reply(boolean success, String msg, Object data) {
        this.success = success;
        this.msg = msg == null ? "" : msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(true, "操作成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(true, msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply(false, msg, null);
    }

    /** The page asked for (page, limit); an empty page is a failure, which the lists show as "no (more) data". */
    public static Reply page(java.util.List<?> rows, Request r) {
        java.util.List<?> page = Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20));
        return page.isEmpty() ? fail("暂无数据") : ok(page);
    }
}
