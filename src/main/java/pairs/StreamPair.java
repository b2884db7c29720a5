/*
 * Holds a source and a sink reference together, each set once by the constructor.
 */
package pairs;

import app.net.http.a0_2;
import app.net.http.y;

public final class StreamPair {
    public final y source;
    public final a0_2 sink;

    public StreamPair(y source, a0_2 sink) {
        this.source = source;
        this.sink = sink;
    }
}
