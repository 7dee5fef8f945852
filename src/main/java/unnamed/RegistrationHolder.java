/*
 * A mutable holder for one registration call, filled in after creation through its public field.
 */
package unnamed;

public final class RegistrationHolder {
    public RegistrationCall<ApiDescriptor.AnyClient, ?> registrar;
}
