// Stand-in for the AdMob SDK's mediation adapter creator (an ad service, not rebuilt here).
package unnamed;

public class AdapterCreator {
}
