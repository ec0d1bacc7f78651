// Stand-in for WebObjects EOApplication (EOController): a controller that is connected once, with its hooks.
package com.webobjects.eoapplication;

import com.webobjects.foundation.NSArray;

/**
 * Root of the controllers. {@link #establishConnection()} connects the controller once and then
 * calls the hook {@link #connectionWasEstablished()}.
 */
public abstract class EOController {

	private boolean _connected;

	public EOController() {
	}

	/** Connects the controller (once) and calls {@link #connectionWasEstablished()}. */
	public void establishConnection() {
		if (_connected)
			return;
		_connected = true;
		connectionWasEstablished();
	}

	/** True once {@link #establishConnection()} has run. */
	public boolean isConnected() {
		return _connected;
	}

	/** Hook called at the end of {@link #establishConnection()}. */
	protected void connectionWasEstablished() {
	}

	/** The actions the controller offers by default; none here. */
	protected NSArray defaultActions() {
		return NSArray.EmptyArray;
	}
}
