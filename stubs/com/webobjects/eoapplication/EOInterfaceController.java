// Stand-in for WebObjects EOApplication (EOInterfaceController): a controller whose interface comes from its generated _X_EOArchive.
package com.webobjects.eoapplication;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;

import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

/**
 * A controller whose interface is built by its archive, the class
 * <code>&lt;package&gt;._&lt;SimpleName&gt;_EOArchive</code> of the controller's class (or, failing
 * that, of the nearest superclass that has one).
 * <p>
 * {@link #establishConnection()} instantiates the archive with the controller as owner, runs its
 * three passes, fetches the display groups of the archive that fetch on load, then calls
 * {@link #connectionWasEstablished()} and redisplays the controller display group.
 * </p>
 * <p>
 * Outlets set by the archive through key-value coding: "component" (a frame stands for its content
 * pane), "controllerDisplayGroup" (its only object, selected, is the controller, so that bindings
 * and actions on it reach the controller's methods) and "editingContext".
 * </p>
 */
public class EOInterfaceController extends EOComponentController {

	private EOEditingContext _editingContext;
	private JComponent _component;
	private JFrame _componentFrame;
	private EODisplayGroup _controllerDisplayGroup;
	private EOArchive _archive;

	/** Works in the substitution editing context when one is set, otherwise in a new one. */
	public EOInterfaceController() {
		EOEditingContext substitution = EOEditingContext.substitutionEditingContext();
		_editingContext = (substitution != null) ? substitution : new EOEditingContext();
	}

	/**
	 * Works in the given editing context, which also becomes the substitution editing context, so
	 * that the archive uses it too.
	 */
	public EOInterfaceController(EOEditingContext substitutionEditingContext) {
		EOEditingContext.setSubstitutionEditingContext(substitutionEditingContext);
		_editingContext = substitutionEditingContext;
	}

	/** The controller's editing context. */
	public EOEditingContext editingContext() {
		return _editingContext;
	}

	/** Outlet "editingContext". */
	public void setEditingContext(EOEditingContext editingContext) {
		_editingContext = editingContext;
	}

	/** The controller's component (the content pane when the outlet was a frame), or null. */
	public JComponent component() {
		return _component;
	}

	/**
	 * Outlet "component": a component, or a frame (or other root pane container) whose content pane
	 * becomes the component.
	 */
	public void setComponent(Component component) {
		_componentFrame = null;
		if (component instanceof RootPaneContainer) {
			if (component instanceof JFrame)
				_componentFrame = (JFrame) component;
			_component = (JComponent) ((RootPaneContainer) component).getContentPane();
		} else {
			_component = (JComponent) component;
		}
	}

	/**
	 * The display group whose only object, selected, is the controller. One is made when the
	 * archive supplied none.
	 */
	public EODisplayGroup controllerDisplayGroup() {
		if (_controllerDisplayGroup == null)
			setControllerDisplayGroup(new EODisplayGroup());
		return _controllerDisplayGroup;
	}

	/** Outlet "controllerDisplayGroup": the group gets the controller as its selected object. */
	public void setControllerDisplayGroup(EODisplayGroup displayGroup) {
		_controllerDisplayGroup = displayGroup;
		if (displayGroup != null && displayGroup.selectedObject() != this) {
			displayGroup.setObjectArray(new NSArray(this));
			displayGroup.setSelectedObject(this);
		}
	}

	/**
	 * Loads the archive (once), fetches the archive's display groups that fetch on load, calls
	 * {@link #connectionWasEstablished()} and redisplays the controller display group.
	 */
	public void establishConnection() {
		if (isConnected())
			return;
		if (_archive == null)
			_loadArchive();
		controllerDisplayGroup();
		if (_archive != null) {
			NSArray objects = _archive._registeredObjects();
			for (int i = 0; i < objects.count(); i++) {
				Object object = objects.objectAtIndex(i);
				if (object instanceof EODisplayGroup) {
					EODisplayGroup group = (EODisplayGroup) object;
					if (group.fetchesOnLoad() && group.dataSource() != null)
						group.fetch();
				}
			}
		}
		super.establishConnection();
		controllerDisplayGroup().redisplay();
	}

	/**
	 * Instantiates and runs the archive of the controller's class, or of its nearest superclass
	 * that has one. Nothing happens when no class has an archive (the component is then built in
	 * code, or absent).
	 */
	private void _loadArchive() {
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			String simpleName = c.getSimpleName();
			if (simpleName.length() == 0)
				continue;
			String packageName = c.getPackageName();
			String archiveName = (packageName.length() == 0 ? "" : packageName + ".") + "_" + simpleName + "_EOArchive";
			Class<?> archiveClass;
			try {
				archiveClass = Class.forName(archiveName, true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				continue;
			}
			if (!EOArchive.class.isAssignableFrom(archiveClass))
				continue;
			EOArchive archive;
			try {
				Constructor<?> constructor = archiveClass.getConstructor(Object.class, NSDisposableRegistry.class);
				archive = (EOArchive) constructor.newInstance(this, new NSDisposableRegistry());
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				throw new IllegalStateException("Archive " + archiveName + " : " + cause, cause);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Archive " + archiveName + " inutilisable : " + e, e);
			}
			_archive = archive;
			archive._construct();
			archive._awaken();
			archive._init();
			return;
		}
	}

	/** The size the archive gave its frame, when the component came from a frame. */
	protected Dimension _windowContentSize() {
		if (_componentFrame != null) {
			Dimension size = _componentFrame.getSize();
			if (size.width > 0 && size.height > 0)
				return size;
		}
		return super._windowContentSize();
	}
}
