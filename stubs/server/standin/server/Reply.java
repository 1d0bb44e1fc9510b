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
}
