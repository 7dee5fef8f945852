// Stand-in for the AdMob SDK's registry of client factories (an ad service, not rebuilt here).
package unnamed;

public class ClientRegistry {
    private static final ClientRegistry factory = new ClientRegistry();

    public static ClientRegistry getFactory() {
        return factory;
    }
}
