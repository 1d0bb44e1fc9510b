package standin.server;

/** Endpoints of one area of the app (filled by the issue that brings its screens). */
public class TravelEndpoints {

    public static void register(StandInServer s) {
    }
}
