package standin.server;

/** One endpoint of the stand-in server: computes the reply object (turned into JSON by Gson) for a request. */
public interface Endpoint {

    Object handle(Request r);
}
