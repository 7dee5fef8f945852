// Stand-in for a Play-services client internal: the client that signs in.
package unnamed;

public interface SignInClient extends ApiDescriptor.Client {
}
