// Stand-in for a Play-services client internal: the call that registers a listener with a client.
package unnamed;

public abstract class RegistrationCall<A extends ApiDescriptor.AnyClient, L> {
}
