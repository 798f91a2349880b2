/*
 * Describes the entity a health rule alert fires on, filled through setters by AlertParser from
 * three tokens: type, name and numeric id.
 */
package de.mimeza.ace.alerts.sdk;

public class AlertEntity {
    private EntityType _entityType;
    private String _entityName;
    private long _id;

    public void setEntityType(EntityType entityType) {
        _entityType = entityType;
    }

    public EntityType getEntityType() {
        return _entityType;
    }

    public void setEntityName(String entityName) {
        _entityName = entityName;
    }

    public String getEntityName() {
        return _entityName;
    }

    public void setId(long id) {
        _id = id;
    }

    public long getId() {
        return _id;
    }

    @Override
    public String toString() {
        // Prints like "Entity: Shop [7] :: APPLICATION" followed by a newline.
        return "Entity: "+getEntityName()+" ["+getId()+"] :: "+getEntityType()+"\n";
    }
}
