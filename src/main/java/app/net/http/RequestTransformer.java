/*
 * Maps a Payload, an interface with no members, to a TransformResult.
 */
package app.net.http;

public interface RequestTransformer {

    TransformResult transform(Payload params);

    interface Payload {}

}
