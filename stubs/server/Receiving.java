/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's receiving, wrong goods, acceptance, certificates, goods info and cardface input.
 */
class Receiving extends BackendServer {

    static void routes() {
    }
}
