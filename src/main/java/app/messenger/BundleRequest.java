/*
 * Completes a request with the nested "data" bundle from its reply, or an empty bundle when that
 * key is absent, and reports that it expects no result.
 */
package app.messenger;

import android.os.Bundle;

public final class BundleRequest extends Request<Bundle> {
	@Override
	public final void handleResult(Bundle result) {
		Bundle data = result.getBundle("data");
		if (data == null) {
			data = Bundle.EMPTY;
		}
		complete(data);
	}

	@Override
	public final boolean expectsResult() {
		return false;
	}

	public BundleRequest(int what, int id, Bundle data) {
		super(what, id, data);
	}
}
