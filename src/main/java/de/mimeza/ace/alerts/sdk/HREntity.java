/*
 * An evaluated entity in a health rule alert with its own list of conditions; type, name and id
 * are fixed at construction, and AlertParser appends conditions in token order.
 */
package de.mimeza.ace.alerts.sdk;

import java.util.ArrayList;
import java.util.List;

public class HREntity {
    private final EntityType _type;
    private final String _name;
    private final String _id;

    private ArrayList<HRCondition> _conditions;

    public HREntity(EntityType type, String name, String id) {
        // The list exists from construction, so addCondition and toString never see null.
        _conditions = new ArrayList<HRCondition>();
        _type = type;
        _name = name;
        _id = id;
    }

    public EntityType getType() {
        return _type;
    }

    public String getName() {
        return _name;
    }

    public String getId() {
        return _id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(" (" + getType() + ") " + getName() + "  (" + getId() + ")\n");
        sb.append("---\n");
        for (HRCondition c:_conditions)
        {
            sb.append(c.toString()).append("-\n");
        }
        return sb.toString();
    }


    public void addCondition(HRCondition c) {
        _conditions.add(c);
    }

    /**
     * Returns the live list, so changes made by callers alter this entity.
     */
    public List<HRCondition> getConditions() {
        return _conditions;
    }
}
