/*
 * A BaseResponse subtype that adds no members of its own.
 */
package app.net;

import responses.BaseResponse;

public final class ErrorResponse extends BaseResponse {
}
