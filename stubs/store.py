#!/usr/bin/env python3
"""Stands in for the shop's WooCommerce store, on this machine.

It serves the products of products.json (GET wp-json/wc/v3/products/{id}), the variant images
of images/ (GET images/NAME.png) and a cart kept in memory (POST ?wc-ajax=add_to_cart, and
GET wp-json/wc/store/v1/cart to read it). Usage: python3 stubs/store.py [PORT], 8089 by default.
"""
import json
import os
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "products.json"), encoding="utf-8") as data:
    PRODUCTS = {str(product["id"]): product for product in json.load(data)}
CART = {}  # (product id, variation id) -> quantity


def add_to_cart(form):
    product = PRODUCTS.get(form.get("product_id", ""))
    if product is None:
        return {"error": True, "message": "This product does not exist."}
    variation = next((v for v in product["variations"] if str(v["id"]) == form.get("variation_id")), None)
    if variation is None:
        return {"error": True, "message": "Please choose product options."}
    try:
        quantity = int(form.get("quantity", ""))
    except ValueError:
        quantity = 0
    if quantity < 1:
        return {"error": True, "message": "Please enter a valid quantity."}
    stock = variation["stock_quantity"]
    if variation["stock_status"] == "instock" and stock is not None and quantity > stock:
        return {"error": True, "message": "Only %d left in stock." % stock}
    key = (product["id"], variation["id"])
    CART[key] = CART.get(key, 0) + quantity
    return {"error": False, "cart_count": sum(CART.values())}


class Store(BaseHTTPRequestHandler):
    def answer(self, status, body, kind="application/json; charset=utf-8"):
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = urllib.parse.urlsplit(self.path).path
        if path.startswith("/wp-json/wc/v3/products/"):
            product = PRODUCTS.get(path.rsplit("/", 1)[1])
            if product is None:
                return self.answer(404, json.dumps({"code": "woocommerce_rest_product_invalid_id", "message": "Invalid ID."}))
            product = json.loads(json.dumps(product))
            for variation in product["variations"]:
                if "image" in variation:
                    variation["image"] = {"src": "http://%s/%s" % (self.headers["Host"], variation["image"])}
            return self.answer(200, json.dumps(product, ensure_ascii=False))
        if path == "/wp-json/wc/store/v1/cart":
            items = [{"product_id": p, "id": v, "quantity": q} for (p, v), q in CART.items()]
            return self.answer(200, json.dumps({"items": items, "items_count": sum(CART.values())}))
        image = os.path.join(HERE, "images", os.path.basename(path))
        if path.startswith("/images/") and os.path.isfile(image):
            with open(image, "rb") as picture:
                return self.answer(200, picture.read(), "image/png")
        self.answer(404, json.dumps({"code": "rest_no_route", "message": "No route was found."}))

    def do_POST(self):
        query = urllib.parse.parse_qs(urllib.parse.urlsplit(self.path).query)
        if query.get("wc-ajax") != ["add_to_cart"]:
            return self.answer(404, json.dumps({"code": "rest_no_route", "message": "No route was found."}))
        length = int(self.headers.get("Content-Length", 0))
        form = {k: v[0] for k, v in urllib.parse.parse_qs(self.rfile.read(length).decode("utf-8")).items()}
        self.answer(200, json.dumps(add_to_cart(form)))

    def log_message(self, format, *args):
        sys.stderr.write("store: %s\n" % (format % args))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    ThreadingHTTPServer(("127.0.0.1", port), Store).serve_forever()
