/*
 * Interface controller with no behaviour of its own, offering a default constructor and one taking
 * an editing context.
 */
package org.zalmerix.melvolix.client.ui.controller;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eocontrol.EOEditingContext;

public class TestControllerInterfaceController extends EOInterfaceController	{

	public TestControllerInterfaceController() {
	}
	public TestControllerInterfaceController(EOEditingContext substitutionEditingContext) {
		super(substitutionEditingContext);
	}

}
