/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's repair orders, maintenance, patrol and expiry checks.
 */
class Repairs extends BackendServer {

    static void routes() {
    }
}
