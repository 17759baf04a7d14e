// Stands in for the host platform's entity type: the properties of one data entity.
package kd.bos.dataentity.metadata;

import java.util.Collection;

import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;

public class DataEntityType {

    private final DataEntityPropertyCollection properties = new DataEntityPropertyCollection();

    public DataEntityType(Collection<String> names) {
        for (String name : names) {
            properties.add(() -> name);
        }
    }

    public DataEntityPropertyCollection getProperties() {
        return properties;
    }
}
