// Stand-in for WebObjects EOApplication (EODataSourceFactory): makes the master data sources of the archives.
package com.webobjects.eoapplication;

import com.webobjects.eoaccess.EODatabaseDataSource;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Makes data sources over entities of the model (here {@link EODatabaseDataSource}s over the
 * in-memory store).
 */
public class EODataSourceFactory {

	private static final EODataSourceFactory _defaultFactory = new EODataSourceFactory();

	public EODataSourceFactory() {
	}

	/** The shared factory. */
	public static EODataSourceFactory defaultDataSourceFactory() {
		return _defaultFactory;
	}

	/**
	 * A data source fetching the objects of the entity into the editing context. The key list
	 * (which attributes to fetch) does not matter here: whole objects are fetched.
	 */
	public EODataSource newMasterDataSource(EOEditingContext editingContext, String entityName, NSArray keys) {
		return new EODatabaseDataSource(editingContext, entityName);
	}

	/** Sets the qualifier that every fetch of the data source is restricted by. */
	public void setAuxilaryQualifierOnDataSource(EODataSource dataSource, EOQualifier qualifier) {
		if (dataSource instanceof EODatabaseDataSource)
			((EODatabaseDataSource) dataSource).setAuxiliaryQualifier(qualifier);
		else if (dataSource != null)
			throw new IllegalArgumentException("Pas de qualifier auxiliaire possible sur " + dataSource.getClass().getName());
	}
}
