/*
 * Keeps one shared registry that maps names to IdentityIndex values, indexes to Identity records
 * and indexes to AbstractFunction objects. An IndexCounter supplies the index for each
 * registration and then advances, so each registration gets the next integer.
 */
package parser.identity;

import java.util.HashMap;

import parser.ast.AstType;
import parser.ast.function.AbstractFunction;

public class IdentityManager {
    public static final IdentityManager instance = new IdentityManager();
    private HashMap<String, IdentityIndex> indexMap;
    private HashMap<IdentityIndex, Identity> identities;
    private HashMap<IdentityIndex, AbstractFunction> functions;
    private IndexCounter counter;

    private IdentityManager() {
        indexMap = new HashMap<>();
        identities = new HashMap<>();
        functions = new HashMap<>();
        counter = new IndexCounter();
    }

    /**
     * Registers a name even if it was seen before: the name is remapped to the new index, and the
     * old Identity stays reachable by its old index.
     */
    public void registerIdentity(String name, AstType type) {
        indexMap.put(name, counter.getIndex());
        Identity identity = new Identity(name, type);
        identities.put(counter.getIndex(), identity);
        counter.next();
    }

    /**
     * A known name returns its existing index and the given type is ignored; an unknown name is
     * registered first.
     */
    public IdentityIndex getOrRegisterIdentity(String name, AstType type) {
        if (!indexMap.containsKey(name)) {
            registerIdentity(name, type);
        }
        return indexMap.get(name);
    }

    public AstType getIdentityType(IdentityIndex id) {
        if (identities.containsKey(id)) {
            return identities.get(id).getType();
        } else {
            throw new IllegalArgumentException("Unknown identity: " + id);
        }
    }

    public Identity getIdentity(IdentityIndex id) {
        return identities.get(id);
    }

    public void setIdentityType(IdentityIndex id, AstType type) {
        identities.get(id).setType(type);
    }

    public void setFunction(IdentityIndex id, AbstractFunction function) {
        functions.put(id, function);
    }

    public AbstractFunction getFunction(IdentityIndex id) {
        return functions.get(id);
    }

    /**
     * An index with no Identity throws NullPointerException. If newName already belongs to another
     * index, that mapping is replaced.
     */
    public void rename(IdentityIndex id, String newName) {
        Identity identity = identities.get(id);
        indexMap.remove(identity.getName());
        identity.setName(newName);
        indexMap.put(newName, id);
    }

    public static IdentityManager getGlobalInstance() {
        return instance;
    }

}
