// Stand-in for WebObjects (EOGlobalID): the identity of an enterprise object across editing contexts.
package com.webobjects.eocontrol;

/**
 * Identity of an enterprise object: an EOKeyGlobalID once saved, an EOTemporaryGlobalID before.
 */
public abstract class EOGlobalID {
}
