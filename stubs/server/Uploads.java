/*
 * Part of the backend stand-in (see BackendServer.java): the routes for picture uploads: the upload-token routes and the Qiniu upload stand-in (issue "Picture uploads").
 */
class Uploads extends BackendServer {

    static void routes() {
    }
}
