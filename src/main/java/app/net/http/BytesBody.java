/*
 * Holds a byte array, offset, size and DurationUtil value; one override passes the array with
 * offset and size to a sink, and two others return size and unit unchanged.
 */
package app.net.http;

public final class BytesBody extends androidx.activity.result.d_2 {

    public final byte[] data;
    public final DurationUtil unit;
    public final int size;
    public final int offset;

    public BytesBody(byte[] data, DurationUtil unit, int size, int offset) {
        super();
        this.data = data;
        this.unit = unit;
        this.size = size;
        this.offset = offset;
    }

    /**
     * The sink must be a BufferedDataSink, or the cast throws ClassCastException.
     */
    @Override
    public void I0(io.DataSink sink) {
        ((io.BufferedDataSink) sink).write(data, offset, size);
    }

    @Override
    public long p0() {
        return size;
    }

    @Override
    public DurationUtil q0() {
        return unit;
    }

}
