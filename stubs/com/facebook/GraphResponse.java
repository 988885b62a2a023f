// Stand-in for com.facebook.GraphResponse of the Facebook SDK (see login/LoginManager): a Graph API answer.
package com.facebook;

/**
 * This class holds nothing, while the SDK's carries the JSON and any error.
 */
public final class GraphResponse {
}
