// Stand-in for WebObjects (EOEditingContext): a graph of enterprise objects over the in-memory store, with insert, delete, save and revert.
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

/**
 * Keeps its own instance of each object it fetched or had inserted. Fetches read the store
 * (EOMemoryStore); saveChanges validates, gives new objects their primary key and writes their
 * snapshots; revert forgets the unsaved changes. Several contexts share the store.
 */
public class EOEditingContext {

	private static EOEditingContext substitutionEditingContext;

	private final LinkedHashMap<EOGlobalID, EOEnterpriseObject> objects = new LinkedHashMap<EOGlobalID, EOEnterpriseObject>();
	private final IdentityHashMap<EOEnterpriseObject, EOGlobalID> ids = new IdentityHashMap<EOEnterpriseObject, EOGlobalID>();
	private final List<EOEnterpriseObject> inserted = new ArrayList<EOEnterpriseObject>();
	private final List<EOEnterpriseObject> updated = new ArrayList<EOEnterpriseObject>();
	private final List<EOEnterpriseObject> deleted = new ArrayList<EOEnterpriseObject>();

	public EOEditingContext() {
	}

	/** The context set by setSubstitutionEditingContext, or null. */
	public static EOEditingContext substitutionEditingContext() {
		return substitutionEditingContext;
	}

	public static void setSubstitutionEditingContext(EOEditingContext ec) {
		substitutionEditingContext = ec;
	}

	private static boolean has(List<EOEnterpriseObject> list, Object eo) {
		for (Object o : list)
			if (o == eo)
				return true;
		return false;
	}

	private static void remove(List<EOEnterpriseObject> list, Object eo) {
		list.removeIf(o -> o == eo);
	}

	private static EOGenericRecord record(EOEnterpriseObject eo) {
		if (!(eo instanceof EOGenericRecord))
			throw new IllegalArgumentException("Objet non gere par ce stand-in (pas un EOGenericRecord) : " + eo);
		return (EOGenericRecord) eo;
	}

	// ---- registration

	private void register(EOEnterpriseObject eo, EOGlobalID gid) {
		objects.put(gid, eo);
		ids.put(eo, gid);
		record(eo)._eoSetContext(this);
	}

	private void forget(EOEnterpriseObject eo) {
		EOGlobalID gid = ids.remove(eo);
		if (gid != null)
			objects.remove(gid);
		remove(inserted, eo);
		remove(updated, eo);
		remove(deleted, eo);
		record(eo)._eoSetContext(null);
	}

	/** The global ID of a registered object, or null. */
	public EOGlobalID globalIDForObject(EOEnterpriseObject eo) {
		return eo == null ? null : ids.get(eo);
	}

	/** The registered object of the global ID, or a new one made from the store's snapshot (null when none). */
	EOEnterpriseObject _objectFor(EOGlobalID gid) {
		if (gid == null)
			return null;
		EOEnterpriseObject eo = objects.get(gid);
		if (eo != null)
			return eo;
		Map<String, Object> snap = EOMemoryStore.store().snapshot(gid);
		if (snap == null)
			return null;
		EOMemoryStore.Entity entity = EOMemoryStore.store().entity(((EOKeyGlobalID) gid).entityName());
		EOGenericRecord rec = entity.newInstance();
		rec._eoLoad(snap);
		register(rec, gid);
		rec.awakeFromFetch(this);
		return rec;
	}

	/** Marks a registered object as changed (called by willChange). */
	void _objectWillChange(EOEnterpriseObject eo) {
		if (ids.containsKey(eo) && !has(inserted, eo) && !has(updated, eo))
			updated.add(eo);
	}

	/** The permanent global ID of an object for a snapshot; IllegalStateException when it has none. */
	EOKeyGlobalID _permanentGlobalID(EOEnterpriseObject eo, Map<EOEnterpriseObject, EOKeyGlobalID> newIds) {
		EOGlobalID gid = newIds == null ? null : newIds.get(eo);
		if (gid == null)
			gid = ids.get(eo);
		if (gid == null && eo.editingContext() != null)
			gid = eo.editingContext().globalIDForObject(eo);
		if (!(gid instanceof EOKeyGlobalID))
			throw new IllegalStateException("Objet reference mais ni enregistre ni insere dans l'editing context : " + eo);
		return (EOKeyGlobalID) gid;
	}

	/** The objects of the destination whose inverse to-one points at the owner: saved ones in key order, then inserted ones. */
	NSMutableArray _objectsForToMany(EOGenericRecord owner, String key) {
		NSMutableArray result = new NSMutableArray();
		EOMemoryStore.Entity entity = owner._eoEntity();
		String dest = entity.destination(key);
		String inverse = entity.inverse(key);
		if (inverse == null)
			return result;
		EOGlobalID ownerId = ids.get(owner);
		EOMemoryStore store = EOMemoryStore.store();
		for (Object o : store.globalIDs(dest)) {
			EOGlobalID gid = (EOGlobalID) o;
			EOEnterpriseObject eo = objects.get(gid);
			if (eo != null) {
				if (!has(deleted, eo) && record(eo)._eoPointsAt(inverse, owner, ownerId))
					result.addObject(eo);
			} else if (ownerId instanceof EOKeyGlobalID && ownerId.equals(store.snapshot(gid).get(inverse))) {
				result.addObject(_objectFor(gid));
			}
		}
		for (EOEnterpriseObject eo : inserted)
			if (dest.equals(eo.entityName()) && record(eo)._eoPointsAt(inverse, owner, ownerId))
				result.addObject(eo);
		return result;
	}

	// ---- changes

	/** Registers a new object with a temporary global ID. */
	public void insertObject(EOEnterpriseObject eo) {
		if (eo == null)
			throw new IllegalArgumentException("Objet null");
		if (ids.containsKey(eo))
			return;
		if (eo.editingContext() != null && eo.editingContext() != this)
			throw new IllegalStateException("Objet deja dans un autre editing context : " + eo);
		register(eo, new EOTemporaryGlobalID());
		inserted.add(eo);
		record(eo).awakeFromInsertion(this);
	}

	/** The objects inserted since the last save or revert. */
	public NSArray insertedObjects() {
		return new NSArray(inserted);
	}

	/** Marks the object for removal at save; an inserted object is simply forgotten. */
	public void deleteObject(EOEnterpriseObject eo) {
		if (eo == null || !ids.containsKey(eo))
			return;
		if (has(inserted, eo)) {
			forget(eo);
			return;
		}
		remove(updated, eo);
		if (!has(deleted, eo))
			deleted.add(eo);
	}

	/**
	 * Validates the inserted and changed objects (a ValidationException leaves everything as it
	 * was), gives each new object its primary key (max existing + 1 unless already set) and an
	 * EOKeyGlobalID, writes the snapshots and removes the deleted objects from the store.
	 */
	public void saveChanges() {
		List<EOEnterpriseObject> saved = new ArrayList<EOEnterpriseObject>(inserted);
		saved.addAll(updated);
		for (EOEnterpriseObject eo : saved)
			eo.validateForSave();
		EOMemoryStore store = EOMemoryStore.store();
		Map<EOEnterpriseObject, EOKeyGlobalID> newIds = new IdentityHashMap<EOEnterpriseObject, EOKeyGlobalID>();
		Map<String, List<Object>> reserved = new LinkedHashMap<String, List<Object>>();
		Set<EOKeyGlobalID> taken = new HashSet<EOKeyGlobalID>();
		for (EOEnterpriseObject eo : inserted) {
			EOMemoryStore.Entity entity = record(eo)._eoEntity();
			if (entity == null)
				throw new IllegalStateException("Entite inconnue du modele pour " + eo.getClass().getName());
			List<Object> keys = reserved.computeIfAbsent(entity.name(), k -> new ArrayList<Object>());
			Object pk = record(eo)._eoValues().get(entity.primaryKey());
			if (pk == null)
				pk = store.nextPrimaryKey(entity, keys);
			keys.add(pk);
			EOKeyGlobalID gid = new EOKeyGlobalID(entity.name(), new Object[] { pk });
			if (store.snapshot(gid) != null || !taken.add(gid))
				throw new IllegalStateException("Cle primaire deja utilisee : " + gid);
			newIds.put(eo, gid);
		}
		Map<EOKeyGlobalID, Map<String, Object>> writes = new LinkedHashMap<EOKeyGlobalID, Map<String, Object>>();
		for (EOEnterpriseObject eo : saved) {
			EOKeyGlobalID gid = newIds.containsKey(eo) ? newIds.get(eo) : (EOKeyGlobalID) ids.get(eo);
			Map<String, Object> snap = record(eo)._eoSnapshotForStore(this, newIds);
			snap.put(record(eo)._eoEntity().primaryKey(), gid.keyValues()[0]);
			writes.put(gid, snap);
		}
		List<EOKeyGlobalID> deletes = new ArrayList<EOKeyGlobalID>();
		for (EOEnterpriseObject eo : deleted)
			if (ids.get(eo) instanceof EOKeyGlobalID)
				deletes.add((EOKeyGlobalID) ids.get(eo));

		// Nothing has failed: apply.
		store.commit(writes, deletes);
		for (Map.Entry<EOEnterpriseObject, EOKeyGlobalID> e : newIds.entrySet()) {
			EOGenericRecord rec = record(e.getKey());
			rec._eoValues().put(rec._eoEntity().primaryKey(), e.getValue().keyValues()[0]);
			objects.remove(ids.get(rec));
			register(rec, e.getValue());
		}
		for (EOEnterpriseObject eo : saved)
			record(eo)._eoSetSnapshot(store.snapshot(ids.get(eo)));
		List<EOEnterpriseObject> gone = new ArrayList<EOEnterpriseObject>(deleted);
		for (EOEnterpriseObject eo : gone) {
			forget(eo);
			for (EOEnterpriseObject other : objects.values())
				for (Object v : record(other)._eoValues().values())
					if (v instanceof NSMutableArray)
						((NSMutableArray) v).removeIdenticalObject(eo);
		}
		inserted.clear();
		updated.clear();
		deleted.clear();
	}

	/** Forgets the inserted objects and restores the changed and deleted ones from the store. */
	public void revert() {
		for (EOEnterpriseObject eo : new ArrayList<EOEnterpriseObject>(inserted))
			forget(eo);
		List<EOEnterpriseObject> restored = new ArrayList<EOEnterpriseObject>(updated);
		restored.addAll(deleted);
		updated.clear();
		deleted.clear();
		for (EOEnterpriseObject eo : restored)
			reload(eo);
	}

	private void reload(EOEnterpriseObject eo) {
		Map<String, Object> snap = EOMemoryStore.store().snapshot(ids.get(eo));
		if (snap != null)
			record(eo)._eoLoad(snap);
	}

	/** Reloads those objects (to-many arrays included) from the store, dropping their unsaved changes. */
	public void invalidateObjectsWithGlobalIDs(NSArray globalIDs) {
		if (globalIDs == null)
			return;
		for (Object gid : globalIDs) {
			EOEnterpriseObject eo = objects.get(gid);
			if (eo != null && !has(inserted, eo)) {
				remove(updated, eo);
				remove(deleted, eo);
				reload(eo);
			}
		}
	}

	// ---- fetching

	/**
	 * The context's instances of the saved objects of the entity that match the qualifier
	 * (evaluated on the saved state), in primary key order unless sort orderings are given.
	 * Unchanged instances whose row was saved since are refreshed.
	 */
	public NSArray objectsWithFetchSpecification(EOFetchSpecification fs) {
		EOMemoryStore store = EOMemoryStore.store();
		if (store.entity(fs.entityName()) == null)
			throw new IllegalArgumentException("Entite inconnue : " + fs.entityName());
		EOQualifier q = fs.qualifier();
		EOEditingContext scratch = q == null ? null : store.scratchContext();
		NSMutableArray result = new NSMutableArray();
		for (Object o : store.globalIDs(fs.entityName())) {
			EOGlobalID gid = (EOGlobalID) o;
			if (q != null && !q.evaluateWithObject(scratch._objectFor(gid)))
				continue;
			EOEnterpriseObject eo = objects.get(gid);
			if (eo == null) {
				eo = _objectFor(gid);
			} else if (has(deleted, eo)) {
				continue;
			} else if (!has(updated, eo) && record(eo)._eoSnapshot() != store.snapshot(gid)) {
				record(eo)._eoLoad(store.snapshot(gid));
			}
			result.addObject(eo);
		}
		if (fs.sortOrderings() != null && fs.sortOrderings().count() > 0)
			EOSortOrdering.sortArrayUsingKeyOrderArray(result, fs.sortOrderings());
		return result;
	}

	public String toString() {
		return "<EOEditingContext " + Integer.toHexString(System.identityHashCode(this)) + " objets=" + objects.size() + ">";
	}
}
