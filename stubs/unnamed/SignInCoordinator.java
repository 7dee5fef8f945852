// Stand-in for a Play-services client internal: hands a sign-in's answer to its authorizer.
package unnamed;

final class SignInCoordinator {
    final ScopeAuthorizer authorizer;

    SignInCoordinator(ScopeAuthorizer authorizer) {
        this.authorizer = authorizer;
    }

    static void deliverResult(SignInCoordinator owner, SignInResponse response) {
        if (response.outcome.isSuccess()) {
            owner.authorizer.authorize(response.accessor, response.scopes);
        } else {
            owner.authorizer.onError(response.outcome);
        }
    }
}
