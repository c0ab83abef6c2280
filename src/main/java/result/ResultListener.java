/*
 * Receives a StatusResult wrapping an operation's Play services Status.
 */
package result;

import response.StatusResult;

public interface ResultListener {
    void onResult(StatusResult result);
}
